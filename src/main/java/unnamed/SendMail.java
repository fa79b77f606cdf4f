/*
 * Emails the clipboard text. transform takes the sender and recipient from params, cuts the footer
 * from the text, appends any url section and a signature, and returns a success or failure
 * sentence. fetchPage sets placeholder content instead of loading a page.
 */
package unnamed;

public final class SendMail extends Page {

    private static final long serialVersionUID = 1L;

    public SendMail() {
        super(ActionCode.SENDMAIL.code, ActionCode.SENDMAIL.title + "\n");
        query.index = 2;
    }

    @Override
    public final String transform(String dummy) {
        String from = params[0];
        String to = params[1];
        String clipboard;
        try {
            // Any clipboard failure leaves an empty message, so a mail is still sent with only the
            // url part and the signature.
            clipboard = ClipboardHelper.getClipboard().trim();
        } catch (Exception ignore) {
            clipboard = "";
        }
        return sendMessage(clipboard, from, to);
    }

    private static String sendMessage(String message, String from, String to) {
        String url = "";
        // The url section is captured before the text is truncated, so it survives even when it
        // follows the footer marker. For example, "body Bas de page url : x" sends "body ", a
        // newline, then "url : x".
        int start = message.indexOf("url :");
        if (start != -1)
            url = message.substring(start);
        start = message.indexOf("Bas de page");
        if (start != -1)
            message = message.substring(0, start);
        start = message.indexOf(", ctrl+t");
        if (start != -1)
            message = message.substring(0, start);
        message += "\n" + url + "\nMessage envoy" + (char) 233 + " par Le Dalvevo";
        try {
            new MailSender().sendMail(from, message, to);
            return "Un courriel a " + (char) 233 + "t" + (char) 233 + " envoy" + (char) 233 + " " + (char) 224 + " " + to;
        } catch (Exception erreur) {
            return "Le courriel n'a pas " + (char) 233 + "t" + (char) 233 + " envoy" + (char) 233 + " " + (char) 224 + " " + to + "\n" + erreur.getMessage();
        }
    }

    @Override
    public final void fetchPage() {
        checkStats();
        setContent("***** no xml is needed *****");
    }

    @Override
    public final boolean requiresLogin() {
        return false;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
