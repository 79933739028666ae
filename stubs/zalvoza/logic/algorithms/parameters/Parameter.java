/* Stand-in for the ZalvoZa platform: a named parameter of an algorithm. */
package zalvoza.logic.algorithms.parameters;

public abstract class Parameter {
	private final String name;

	protected Parameter(String name) { this.name = name; }

	public String getName() { return name; }
}
