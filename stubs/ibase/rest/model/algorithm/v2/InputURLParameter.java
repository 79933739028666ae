/* Stand-in for the ibase REST model: an input file parameter. */
package ibase.rest.model.algorithm.v2;

public class InputURLParameter extends URLParameter {
}
