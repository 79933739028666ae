/* Stand-in for the ZalvoZa platform: a version id "major.minor.patch", ordered by number. */
package zalvoza.logic.algorithms;

import java.util.Comparator;

public final class AlgorithmVersionId implements Comparable<AlgorithmVersionId> {
	private static final Comparator<AlgorithmVersionId> ORDER = Comparator.comparingInt(AlgorithmVersionId::getMajor)
			.thenComparingInt(AlgorithmVersionId::getMinor).thenComparingInt(AlgorithmVersionId::getPatch);
	private final int major, minor, patch;

	private AlgorithmVersionId(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	/** Parses "major.minor.patch"; anything else throws IllegalArgumentException. */
	public static AlgorithmVersionId create(String text) {
		if (text == null || !text.matches("\\d+\\.\\d+\\.\\d+")) {
			throw new IllegalArgumentException("Versao invalida: " + text);
		}
		String[] parts = text.split("\\.");
		return new AlgorithmVersionId(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
	}

	public int getMajor() { return major; }
	public int getMinor() { return minor; }
	public int getPatch() { return patch; }
	@Override public int compareTo(AlgorithmVersionId other) { return ORDER.compare(this, other); }
	@Override public String toString() { return major + "." + minor + "." + patch; }
}
