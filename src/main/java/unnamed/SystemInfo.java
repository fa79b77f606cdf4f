/*
 * Reports the running Java version and installation directory as one string joined by a vertical
 * bar. It has no header, no caching and no text cleaning, and fetchPage sets placeholder content
 * instead of loading anything.
 */
package unnamed;

import java.util.Properties;

public final class SystemInfo extends Page {

    private static final long serialVersionUID = 1L;

    public SystemInfo() {
        query.index = 0;
    }

    @Override
    public final String transform(String dummy) {
        Properties info = System.getProperties();
        // A property that is absent appears as the word null in the joined string.
        return info.getProperty("java.version") + "|" + info.getProperty("java.home");
    }

    @Override
    public final String getHeader() {
        return "";
    }

    @Override
    public final void fetchPage() {
        // Sets fixed content instead of checking, consistent with shouldCleanText returning false.
        setContent("***** no xml is needed *****");
    }

    @Override
    public final boolean shouldCleanText() {
        return false;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
