/* Stand-in for the ZalvoZa platform: where a file parameter's files may lie. */
package zalvoza.logic.algorithms.parameters;

public enum URLProtocol { PROJECT, SGA, LOCAL }
