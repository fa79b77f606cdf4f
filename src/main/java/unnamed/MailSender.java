/*
 * Sends a mail through an SMTP server read from a protected settings file. Host, port, user,
 * password and sender are read on every call and turned into JavaMail properties. STARTTLS is
 * turned on and both timeouts are set. An authenticated session is used only when a user is set.
 * The message takes a UTF-8 subject and a body with this sender's content type plus a UTF-8
 * charset, and any MessagingException comes back as a ConnectionException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Send email through the SMTP server named in the settings file dalvevo.txt
 * (mail.smtp.host, mail.smtp.port, mail.smtp.user, mail.smtp.password, mail.from).
 **/
public final class MailSender implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A plain text default. The constructor can set another type such as text/html, and the
     * charset is added when sending.
     */
    private String contentType = "text/plain";

    public MailSender() {
       
    }
    
    public MailSender(final String contentType) {
        this.contentType = contentType;
    }
    
    /** 
     * Send email with the SMTP server. A refused or unreachable server throws a
     * ConnectionException holding the server's message.
     **/
    public final void sendMail(final String subject, final String body, final String to) {
        final ProtectedFileStore settings = new ProtectedFileStore();
        final String host = settings.readProtectProperty("dalvevo.txt", "mail.smtp.host");
        final String port = settings.readProtectProperty("dalvevo.txt", "mail.smtp.port");
        final String user = settings.readProtectProperty("dalvevo.txt", "mail.smtp.user");
        final String password = settings.readProtectProperty("dalvevo.txt", "mail.smtp.password");
        String from = settings.readProtectProperty("dalvevo.txt", "mail.from");
        // An empty sender falls back to the login user.
        if (from.equals("")) {
            from = user;
        }
        final Properties props = new Properties();
        props.put("mail.smtp.host", host);
        // An empty port leaves mail.smtp.port unset, so JavaMail uses its default SMTP port.
        if (!port.equals("")) {
            props.put("mail.smtp.port", port);
        }
        props.put("mail.smtp.starttls.enable", "true");
        // Both values are in milliseconds, so 50000 gives 50 seconds for connecting and for each
        // read.
        props.put("mail.smtp.connectiontimeout", "50000");
        props.put("mail.smtp.timeout", "50000");
        Session session;
        // Without a user the server is used without authentication.
        if (!user.equals("")) {
            props.put("mail.smtp.auth", "true");
            // The authenticator hands back the user and password read above whenever the session
            // asks for credentials.
            session = Session.getInstance(props, new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(user, password);
                }
            });
        } else {
            session = Session.getInstance(props);
        }
        try {
            final MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));
            // parse accepts a comma-separated list, so one string can name several recipients.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject, "utf-8");
            message.setContent(body, contentType + "; charset=utf-8");
            Transport.send(message);
        } catch (MessagingException e) {
            // The method declares no throws clause, so ConnectionException must be unchecked, and
            // the server's message is kept as its text.
            throw new ConnectionException(e.getMessage());
        }
    }    
}
