/*
 * Converts strings to and from prefixed text forms: "0x" for a rotated hex encoding of shortened
 * text, "0u" for URL encoding with "%" written as "$", and "0h" for plain hex read as CP1252.
 * encode and decode2 form the "0x" pair. encode swaps known fragments for short tokens,
 * hex-encodes the bytes and shifts each digit, and decode2 undoes these steps in reverse order.
 * Separately, a Serializable is turned into Java serialization plus Base64, and only a String is
 * read back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Base64;

import org.apache.commons.codec.binary.Hex;

public final class StringEncoder {
	
	/**
	 * Charset used to turn decoded bytes into text; null means the platform default.
	 */
	public String charset = (String)null;

	// pairs of (plain text, short token)
	private static final String[] replacePairs = {
			"?dchild=1&keywords=" , "$3" ,
			"https://www.lanouvellerepublique.fr" , "$Z" ,
			"http://www." , "$z" ,
			"https://www." , "$y" ,
			"https" , "$x" ,
			"http" , "$0" ,
			"!!!!!!!!" , "$1"
			};
	
	public String encode(String plain) {
		
		// Blank strings and strings that already carry a known prefix are returned unchanged, so
		// encoding twice has no further effect.
		if (plain.trim().equals("") ||
				plain.startsWith("0x") ||
				plain.startsWith("0u") ||
				plain.startsWith("0h")) {
			return plain;
		}
		
		String s1 = plain;
		// Pairs are applied in array order, so the longer URL prefixes are replaced before "https"
		// and "http" can split them.
		for (int i=0;i<replacePairs.length;i=i+2) {
			s1 = s1.replace(replacePairs[i], replacePairs[i+1]);
		}
		String enc = toHexString(s1);
		return enc;		
	}
	
	public String decode2(String enc) {
		
		// A bare prefix decodes to the empty string.
		if (enc.equals("0x") || enc.equals("0u"))
			return "";
		
		if (enc.startsWith("0u")) {
			return decodeUrl(enc);
		}
		if (enc.startsWith("0h")) {
			return decodeHex(enc.substring(2));
		}
		// Text without any known prefix is taken as already plain.
		if (!enc.startsWith("0x"))
			return enc;
			
		StringBuffer sb = new StringBuffer();
		String hexChars = "0123456789ABCDEF";
		String s, s2, dec = "";
		enc = enc.substring(2);
		int i;
		int pos = 0;
		int offset = enc.length();
		for (i=0; i<enc.length(); i++) {
			s = enc.substring(i, i+1);
			// Undoes the shift from toHexString. The offset starts at the digit count, and (d + 16
			// - offset % 16) % 16 subtracts it. For "0x64", '6' at offset 2 gives 4 and '4' at
			// offset 3 gives 1, giving "41", the byte of "A".
			pos = (hexChars.indexOf(s) + 16 - (offset++ % 16)) % 16;
			s2 = hexChars.substring(pos, pos+1);
			sb.append(s2);
		}
		dec = sb.toString();
		dec = decodeBytes(dec);
		// Tokens are turned back into their text in the same array order.
		for (i=0;i<replacePairs.length;i=i+2) {
			dec = dec.replace(replacePairs[i+1], replacePairs[i]);
		}
		return dec;
	}

	/**
	 * Same as decode2: hidden "0x" strings, "0u" URL-encoded and "0h" hex strings are read back.
	 */
	public String decode(String enc) {
		return decode2(enc);
	}

	private String toHexString(String s) {
		
		byte[] bytes = getBytes(s);
		return toHexString(bytes);
	}

	private static byte[] getBytes(String s) {

		// Uses the platform default charset, while decodeBytes uses the charset field, so a round
		// trip returns the same text only when the two agree.
		byte[] b = s.getBytes();
		
		return b;
	}
	 
	 private String toHexString(byte[] bytes) {
		 
		String s = "";

		if (bytes != null) {
			StringBuffer sb = new StringBuffer(2 * bytes.length);
			for (int i = 0; i < bytes.length; i++) {
				// Each byte becomes two uppercase hex digits, high nibble first. The mask keeps
				// negative bytes within 0 to 15.
				sb.append("0123456789ABCDEF".charAt((bytes[i] >> 4) & 0x0F)).append("0123456789ABCDEF".charAt(bytes[i] & 0x0F));
			}
			s = sb.toString();			
		}
		
		StringBuffer s2 = new StringBuffer("0x");
		// Each digit is rotated forward by an offset that starts at the digit count mod 16 and
		// grows by one per digit, so "41" (length 2) becomes "64".
		int offset = s.length() % 16;
		for (int i=0;i<s.length();i++) {
			s2.append("0123456789ABCDEF".substring((offset + "0123456789ABCDEF".indexOf(s.substring(i, i+1))) % 16, (offset + "0123456789ABCDEF".indexOf(s.substring(i, i+1))) % 16 + 1));
			offset++;
		}
		
		return s2.toString();
		 
	}
	
	private String decodeBytes(String encodedString) {
		
		String decodedString = "";
		
        if (charset == null) {
        	decodedString = new String(hexToBytes(encodedString));
        } else {
			try {
				decodedString = new String(hexToBytes(encodedString), charset);
			} catch (UnsupportedEncodingException e) {
				// An unknown charset name falls back to the platform default.
				decodedString = new String(hexToBytes(encodedString));
			}
		}
        return decodedString;

	}

	private static byte[] hexToBytes(String s) {
		 // s is only made up of hex characters
		byte[] data = new byte[s.length() / 2];
		for (int i = 0; i < data.length; i++) {
			// Each pair of characters becomes one byte. Because the length is halved, an odd
			// trailing character is ignored.
			data[i] = Integer.valueOf(s.substring(i*2, i*2+2), 16).byteValue();
		}
		return data;
	 }
	 
	 public static String encodeUrl(String url) {
			
		if (url.startsWith("0u") || url.startsWith("0x"))
			return url;

		try {
			url = URLEncoder.encode(url, "utf-8");
			// After URL encoding, every "%" is written as "$", so "a b/c" becomes "0ua+b$2Fc". A
			// literal "$" has already been encoded as "%24", so decodeUrl can turn every "$" back
			// into "%".
			url = "0u" + url.replace("%", "$");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return url;
	}
	
	/**
	 * A search term URL-encoded (UTF-8) for a site's query string: "île de ré" gives
	 * "%C3%AEle+de+r%C3%A9". A term CommandLine already gave as "victor+hugo" is read back first,
	 * so it is not encoded twice.
	 */
	public String encodeValue(String term) {
		try {
			// a "%" not followed by two hex digits is a plain percent sign
			return URLEncoder.encode(URLDecoder.decode(term.replaceAll("%(?![0-9A-Fa-f]{2})", "%25"), "utf-8"), "utf-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			// A malformed escape makes the term come back unchanged.
			return term;
		}
	}

	private static String decodeUrl(String url) {
		
		if (!url.startsWith("0u")) {
			return url;
		}

		try {
			url = url.substring(2);
			url = url.replace("$", "%");
			url = URLDecoder.decode(url, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return url;
	}
	
    private static String decodeHex(String enc) {
    	
        byte[] bytes = null;
        String result = "";
        try {
            bytes = Hex.decodeHex(enc.toCharArray());
            // Bytes are read as CP1252 rather than the charset field. Bad hex surfaces as
            // IllegalArgumentException.
            result = new String(bytes, "CP1252");
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid Hex format!");
        }
        return result;    
    }
    
    public static String deserialize(String b64) {
    	
    	// Invalid Base64 throws here, before the try block.
    	byte[] bytes = Base64.getDecoder().decode(b64);
    	String s = b64;
        
    	try
        {
            ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any class descriptor other than String is refused, as are proxy classes
                    // below.
                    if (!String.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class");
                }
            };
            s = (String) objectInputStream.readObject();
            objectInputStream.close();
        }
        catch(Exception e)
        {
            // On any failure inside the try block, the Base64 input itself is returned.
            e.printStackTrace();
        }
        
        return s;
    }
    
    public static String serialize(Serializable object) {
    	
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	String b64;
        try
        {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
            objectOutputStream.writeObject(object);
            objectOutputStream.close();
    		// The stream is closed before toByteArray so that all buffered bytes are included.
    		b64 = Base64.getEncoder().encodeToString(out.toByteArray());
        }
        catch(IOException e)
        {
            e.printStackTrace();
            b64 = (String)object;
        }
        
        return b64;
    }

}
