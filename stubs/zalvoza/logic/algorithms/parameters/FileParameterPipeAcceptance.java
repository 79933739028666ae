/* Stand-in for the ZalvoZa platform: whether a file parameter takes a pipe. */
package zalvoza.logic.algorithms.parameters;

public enum FileParameterPipeAcceptance { TRUE, FALSE, ALWAYS }
