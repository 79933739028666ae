/* Stand-in for the ZalvoZa platform: where a client finds the remote services; the host or a test sets algorithmService. */
package zalvoza.remote;

import java.util.Locale;

public class ClientRemoteLocator {
	public static AlgorithmServiceInterface algorithmService;
	public static final AdministrationService administrationService = new AdministrationService();

	/** The part of the administration service that keeps the locale of the session. */
	public static class AdministrationService {
		private volatile Locale locale = Locale.getDefault();

		public void setLocale(Locale locale) { this.locale = locale; }
		public Locale getCurrentLocale() { return locale; }
	}
}
