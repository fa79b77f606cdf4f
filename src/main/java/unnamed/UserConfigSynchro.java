/*
 * Produces a pairing code that links the host login to a shared configuration file. fetchPage
 * supplies placeholder content, and transform ignores its text and returns a message containing
 * the code. A login that already has a code reuses it and rewrites the back-reference in the code
 * file. Otherwise a new four-digit code is drawn until an unused file name is found, and both
 * files are written.
 */
package unnamed;

import java.io.File;
import java.security.SecureRandom;

public final class UserConfigSynchro extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	public UserConfigSynchro() {
		super(ActionCode.SYNCHRO.code,"");
		this.query.index = 0;
	}
	
	@Override
	public final void fetchPage() {
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String transform(String texttospeak) {
		
		String login = getHost();
		String loginConfig = "user/"+login + ".txt";
		String cfg_login = new ProtectedFileStore().readProtectProperty(loginConfig, "cfg.nb");
		if (!cfg_login.equals("")) {
			String login_config = "user-cfg/"+cfg_login + ".txt";
			new ProtectedFileStore().setProtectProperty(login_config, "cfg.nb", login);
			return getMessage("synchro.info").replace("%1", cfg_login);
		}
		String clef = randomCode();
		int maxi = 100;
		String config = "user-cfg/"+clef + ".txt";
		// Up to about 100 redraws are made. If the last candidate's file still exists, an error
		// message is returned and nothing is written.
		while( new File(ProtectedFileStore.resolvePath("protect/" + config)).exists() && maxi-- != 0) {
			clef = randomCode();
			System.out.println(clef);
			config = "user-cfg/"+clef + ".txt"; 
		}
		if (new File(ProtectedFileStore.resolvePath("protect/" + config)).exists())
			return getMessage("synchro.error");

		// The two properties form a two-way link: the code file points to the login and the login
		// file points to the code.
		new ProtectedFileStore().setProtectProperty(config, "cfg.nb", login);
		new ProtectedFileStore().setProtectProperty(loginConfig, "cfg.nb", clef);
		System.out.println(clef+" "+maxi);
		return getMessage("synchro.info").replace("%1", clef);
	}

	private static String randomCode() {
		// Yields 1000 to 9998, because nextInt(8999) returns 0 to 8998.
		return String.valueOf( 1000 + new SecureRandom().nextInt(8999));
	}

}
