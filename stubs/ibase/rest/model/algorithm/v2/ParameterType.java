/* Stand-in for the ibase REST model: the types of parameter. */
package ibase.rest.model.algorithm.v2;

public enum ParameterType { STRING, FORMULA, INPUT_URL, OUTPUT_URL }
