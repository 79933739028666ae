/* Stand-in for the ibase REST model: an output file parameter. */
package ibase.rest.model.algorithm.v2;

public class OutputURLParameter extends URLParameter {
}
