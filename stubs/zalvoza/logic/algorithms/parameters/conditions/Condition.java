/* Stand-in for the ZalvoZa platform: a condition on the values of an algorithm's parameters. */
package zalvoza.logic.algorithms.parameters.conditions;

public interface Condition {
}
