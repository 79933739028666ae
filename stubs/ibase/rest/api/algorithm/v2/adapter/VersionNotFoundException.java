/* Stand-in for the ibase host: the version asked for does not exist, which the host answers as not found. */
package ibase.rest.api.algorithm.v2.adapter;

public class VersionNotFoundException extends Exception {
}
