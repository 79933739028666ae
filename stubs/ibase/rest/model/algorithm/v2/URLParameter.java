/* Stand-in for the ibase REST model: what input and output file parameters share. */
package ibase.rest.model.algorithm.v2;

import java.util.List;

public abstract class URLParameter extends Parameter {
	public enum AllowsPipeEnum { TRUE, FALSE, ALWAYS }
	public enum CategoryEnum { REGULAR, FOLDER }
	public enum ProtocolEnum { PROJECT, LOCAL }

	private boolean multipleSelection, sort;
	private AllowsPipeEnum allowsPipe;
	private CategoryEnum category;
	private List<ProtocolEnum> protocol;

	public boolean isMultipleSelection() { return multipleSelection; }
	public void setMultipleSelection(boolean multipleSelection) { this.multipleSelection = multipleSelection; }
	public boolean isSort() { return sort; }
	public void setSort(boolean sort) { this.sort = sort; }
	public AllowsPipeEnum getAllowsPipe() { return allowsPipe; }
	public void setAllowsPipe(AllowsPipeEnum allowsPipe) { this.allowsPipe = allowsPipe; }
	public CategoryEnum getCategory() { return category; }
	public void setCategory(CategoryEnum category) { this.category = category; }
	public List<ProtocolEnum> getProtocol() { return protocol; }
	public void setProtocol(List<ProtocolEnum> protocol) { this.protocol = protocol; }
}
