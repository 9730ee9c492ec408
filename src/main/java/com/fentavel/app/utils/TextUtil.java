package com.fentavel.app.utils;

import android.content.Context;

import java.io.InputStream;

import org.json.JSONObject;

public class TextUtil {

    /**
     * Reads a whole asset file as UTF-8 and parses it as a JSON object. Any failure, such as a
     * missing asset, invalid JSON or a top-level array, is printed and returns null, so callers
     * must check for null.
     */
    public static JSONObject getJson(String fileName, Context context) {

        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, "utf-8");
            JSONObject data = new JSONObject(json);
            return data;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }
    /**
     * Returns true if a and b are equal, including if they are both null.
     * @param a first CharSequence to check
     * @param b second CharSequence to check
     * @return true if a and b are equal
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // Same reference, including both null, counts as equal; exactly one null falls through to
        // false.
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            // Two Strings use String.equals; mixed types are compared char by char, so "ab" equals
            // a StringBuilder holding "ab".
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if str is null or its length is 0.
     * <p><pre>
     * TextUtil.isEmpty(null)      = true
     * TextUtil.isEmpty("")        = true
     * TextUtil.isEmpty(" ")       = false
     * TextUtil.isEmpty("bob")     = false
     * TextUtil.isEmpty("  bob  ") = false
     * </pre></p>
     *
     * @param str the string to check
     * @return true if the string is null or is length 0
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    /**
     * Returns true if str is null, has zero length or contains only whitespace.
     * <p><pre>
     * TextUtil.isEmptyIncludeSpace(null) = true
     * TextUtil.isEmptyIncludeSpace("") = true
     * TextUtil.isEmptyIncludeSpace(" ") = true
     * TextUtil.isEmptyIncludeSpace("I Miss You") = false
     * </pre></p>
     * @param str the string to check
     * @return true if the string is length 0 or is null or just contains space
     */
    public static boolean isEmptyIncludeSpace(CharSequence str) {
        if (isEmpty(str))
            return true;
        else
            return isEmpty(str.toString().trim());
    }

    /**
     * Returns true if str is not null and has a length greater than 0.<p/>
     * Returns false if str is null or has zero length.
     * <p><pre>
     * TextUtil.isNotEmpty(null)      = false
     * TextUtil.isNotEmpty("")        = false
     * TextUtil.isNotEmpty(" ")       = true
     * TextUtil.isNotEmpty("bob")     = true
     * TextUtil.isNotEmpty("  bob  ") = true
     * </pre></p>
     * @param str the string to check
     * @return true if the string is not null and has a length greater than 0
     */
    public static boolean isNotEmpty(CharSequence str) {
        // Exact negation of isEmpty, so " " counts as not empty here.
        if (str == null || str.length() == 0)
            return false;
        else
            return true;
    }

}
