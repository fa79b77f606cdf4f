/*
 * Offers static helpers for fetched HTML. parseItem turns one result block into seven paragraphs.
 * gunzip inflates a response when its first two bytes carry the gzip signature, which isGzipped
 * checks. Both treat the string as raw bytes through ISO-8859-1, which maps each char 0–255 to
 * exactly one byte, so binary data held in a String is rebuilt unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class HtmlParser {
	public static String parseItem(final String input) {
		// With no "<a" anywhere the item is dropped and an empty string is returned.
		final int ndx = input.indexOf("<a");
		if (ndx == -1) {
			return "";
		}
		int end = input.indexOf("</a>", ndx);
		// The title keeps its tags until normalize runs, and each "</strong>" becomes a comma so
		// that separate bold parts stay apart.
		final String title = input.substring(ndx, end).replace(
										"</strong>", ",");
		final String normalizedTitle = TextUtils.normalize(title);
		// The value of the first alt attribute in the block.
		final String author = TextUtils.between(input, "alt=\"", "\"");
		final String specialty = TextUtils.between(input, 
									"<div class=\"item left specialite\">", "</div>");
		final String fees = TextUtils.between(input, 
				"<div class=\"item right type_honoraires\">", "</div>");
		final String phone = "T\u00e9l\u00e9phone : " + TextUtils.between(input, 
				"<div class=\"item left tel\">", "</div>").replace("&nbsp;", " ");
		
		// Runs up to a closing anchor rather than a div, so the anchor's tags are included and
		// then removed by normalize.
		final String convention = TextUtils.normalize(TextUtils.between(input, 
				"<div class=\"item right convention\">", "</a>")); 
		final String address = TextUtils.between(input, 
				"<div class=\"item left adresse\">", "</div>")
				.replace("<br />", ", ");

		final StringBuilder buffer = new StringBuilder();
		// The paragraphs always come in this fixed order, and an empty field still gives an empty
		// paragraph.
		buffer.append("<p>").append(normalizedTitle).append("</p>")
			  .append("<p>").append(specialty).append("</p>")
			  .append("<p>").append(fees).append("</p>")
			  .append("<p>").append(author).append("</p>")
			  .append("<p>").append(convention).append("</p>")
			  .append("<p>").append(phone).append("</p>")
			  .append("<p>").append(address).append("</p>");
		return buffer.toString();
	}
	
	public static String gunzip(final String content) {
		final byte[] bytesToUnzip;
	    if((bytesToUnzip = content.getBytes(StandardCharsets.ISO_8859_1)) == null
	    		|| bytesToUnzip.length == 0) {
	        throw new IllegalArgumentException(
	                        "Cannot unzip null or empty bytes");
	    }
	    // Input that isn't gzip comes back unchanged, so callers can pass every response through.
	    if (!isGzipped(content)) {
	        return content;
	    }
	    try {
	        try (final ByteArrayInputStream byteArrayInputStream =
                              new ByteArrayInputStream(bytesToUnzip);
	             final GZIPInputStream gzipInputStream = 
                              new GZIPInputStream(byteArrayInputStream);
	             final InputStreamReader inputStreamReader =
                              new InputStreamReader(gzipInputStream, 
                                                    StandardCharsets.UTF_8);
	             final BufferedReader bufferedReader = 
                              new BufferedReader(inputStreamReader)) {
	            final StringBuilder outputStr = new StringBuilder();
	            int ch;
	            while ((ch = bufferedReader.read()) != -1) {
	                outputStr.append((char) ch);
	            }
	            return outputStr.toString();
	        }
	    } 
    	catch (final IOException e) {
	        // Corrupt or truncated gzip data ends as an unchecked exception that wraps the
	        // IOException.
	        throw new RuntimeException("Failed to unzip content", e);
	    }
	}

	public static boolean isGzipped(final String content) {
		final byte[] array = content.getBytes(StandardCharsets.ISO_8859_1);
		// GZIP_MAGIC is 0x8b1f, stored low byte first, so this checks for the bytes 0x1f then
		// 0x8b.
		if ((array.length >= 2)
			&& (array[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) 
			&& (array[1] == (byte)(GZIPInputStream.GZIP_MAGIC >> 8))) {
			return true;
		}
		return false;
	}
}
