/* Stand-in for the ZalvoZa platform: what a file parameter names. */
package zalvoza.logic.algorithms.parameters;

public enum FileParameterMode { REGULAR_FILE, DIRECTORY }
