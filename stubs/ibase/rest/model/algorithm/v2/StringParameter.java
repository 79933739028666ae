/* Stand-in for the ibase REST model: a text parameter, of one text or a list. */
package ibase.rest.model.algorithm.v2;

public class StringParameter extends Parameter {
	private Boolean multipleSelection;
	private Integer maximumOfChars;

	public Boolean getMultipleSelection() { return multipleSelection; }
	public void setMultipleSelection(Boolean multipleSelection) { this.multipleSelection = multipleSelection; }
	public Integer getMaximumOfChars() { return maximumOfChars; }
	public void setMaximumOfChars(Integer maximumOfChars) { this.maximumOfChars = maximumOfChars; }
}
