/* Stand-in for the ZalvoZa platform: how an algorithm runs. */
package zalvoza.logic.algorithms;

public enum ExecutionType { SIMPLE, MULTIPLE }
