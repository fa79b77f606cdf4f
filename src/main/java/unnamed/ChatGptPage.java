/*
 * Sends the first parameter as one user message to a chat-completions endpoint and shows the reply
 * text. fetchPage resets the back-off counter at the start of each clock hour and uses the primary
 * key in even hours and the secondary key in odd hours. It then calls sendChatGptRequest, which
 * stores a reply or a French notice through setContent. transform wraps that content in a
 * paragraph unless routeRequest holds. The counter and the last hour are static, so all instances
 * share one back-off.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.joda.time.DateTime;

public final class ChatGptPage extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    /**
     * Number of coming requests to refuse without contacting the server: set to 30 on an HTTP 429,
     * lowered by one for each refused request, and reset to 0 when the hour changes.
     */
    private static int rateLimitCounter = 0;

    private String primaryApiKey = "";

    private String secondaryApiKey = "";

    private String activeApiKey = "";

    /**
     * Hour of day, 0 to 23, of the last load; the initial -1 matches no hour, so the first load
     * always resets the counter.
     */
    private static int lastHour = -1;

    public ChatGptPage() {
        super(CalculatorKind.CHATGPT.code, CalculatorKind.CHATGPT.description);
        this.query.index = 1;

        ProtectedFileStore file = new ProtectedFileStore();
        // Both keys are read once, at construction, so a later change in the settings needs a new
        // instance.
        this.primaryApiKey = file.readProtectProperty("dalvevo.txt", "key1.chatgpt");

        file = new ProtectedFileStore();
        this.secondaryApiKey = file.readProtectProperty("dalvevo.txt", "key2.chatgpt");

        // The primary key is active at first; fetchPage reassigns the key on every load.
        this.activeApiKey = primaryApiKey;
    }

    @Override
    public final void fetchPage() {
        checkStats();
        int currentHour = new DateTime().getHourOfDay();
        // The back-off is reset once per clock hour, on the first load in that hour; the key is
        // chosen on every load.
        if (lastHour != currentHour) {
            lastHour = currentHour;
            rateLimitCounter = 0;
        }
        // alterne les clés selon la parité de l'heure
        if (currentHour % 2 == 0) {
            this.activeApiKey = this.primaryApiKey;
        } else {
            this.activeApiKey = this.secondaryApiKey;
        }

        sendChatGptRequest(super.params[0]);
    }

    @Override
    public final String transform(String payload) {
        String result;

        if (routeRequest()) {
            result = content.toString();
        } else {
            result = "<p>" + payload + "</p>";
        }

        return result;
    }

    @Override
    public final boolean keepsMarkup() {
        if (isAccessMode()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Escapes the question for JSON, posts it, and cuts the reply out of the raw response by
     * string search, not with a JSON parser. Every path ends in setContent: a queue position, a
     * 429 notice, the reply, or "Hélas !" on an I/O failure.
     */
    private void sendChatGptRequest(String question) {
        question = TextUtils.escapeJson(question);
        try {
            // While the counter is positive, each call is refused and lowers it, so after a 429
            // the next 30 calls show positions 30, 29 and so on down to 1.
            if (rateLimitCounter > 0) {
                rateLimitCounter -= 1;
                setContent("Le nombre d'accès à ChatGPT a été dépassé par une forte affluence, essayez à nouveau dans quelques minutes.\nVous êtes en position " + (rateLimitCounter + 1));
                return;
            }
            // The server address comes from the settings, the OpenAI address when none is set.
            String server = new ProtectedFileStore().readProtectProperty("dalvevo.txt", "server.chatgpt");
            if (server.equals("")) {
                server = "https://api.openai.com/v1/chat/completions";
            }
            URL url = new URL(server);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            StringBuffer jsonString = new StringBuffer();
            try {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Authorization", "Bearer " + this.activeApiKey);
                connection.setRequestProperty("Content-Type", "application/json");
                // The question goes into the JSON string literal as it is, which is why it is
                // escaped first.
                String body = "{\"model\": \"gpt-3.5-turbo\", \"messages\": [{\"role\": \"user\", \"content\": \"" + question  + "\"}]}";
                connection.setDoOutput(true);
                OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                try {
                    writer.write(body);
                    writer.flush();
                } finally {
                    writer.close();
                }

                // Receive the response from the server
                int responseCode = connection.getResponseCode();
                // A 429 starts the back-off before the body is read; the back-off lasts 30 calls
                // unless the hour changes first, since fetchPage then resets the counter.
                if (responseCode == 429) {
                    rateLimitCounter = 30;
                    setContent("Le nombre d'accès à ChatGPT a été dépassé par une forte affluence, essayez à nouveau dans quelques minutes !");
                    return;
                }

                // For error status codes getInputStream throws IOException, which the outer catch
                // turns into "Hélas !".
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        jsonString.append(line);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                connection.disconnect();
            }


            String text = jsonString.toString();
            // 11 skips the word content (7 characters) plus the closing quote, colon, space and
            // opening quote of "content": ", so start lands on the first character of the value;
            // this relies on that exact spacing.
            int start = text.indexOf("content") + 11;
            // The end is the last }" (the brace is kept through end + 1); failing that, the quote
            // before the last "      }" (six spaces); failing that, the end of the text.
            int end = text.lastIndexOf("}\"");

            if (end == -1) {
                end = text.lastIndexOf("\"      }");
                if (end == -1){
                    end = text.length();
                }
            } else {
                end = end + 1;
            }

            text = text.substring(start, end);
            // Escaped newlines become real line breaks before all other backslashes are removed;
            // in the reverse order every "\n" would end up as a plain "n".
            text = text.replace("\\n", "\n");
            text = text.replace("\\", "");

            setContent(text);
        } catch (IOException e) {
            setContent("Hélas !");
        }
    }
}
