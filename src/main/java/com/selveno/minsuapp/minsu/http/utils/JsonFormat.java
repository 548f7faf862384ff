/*
 * Pretty-prints a JSON string by scanning it one character at a time. Each opening bracket starts
 * a new line one tab deeper, each closing bracket goes on its own line one tab shallower, and each
 * comma outside a quoted string breaks the line. The method tracks the previous character and
 * whether the scan is inside a string, so escaped quotes and commas inside strings are handled.
 * All other characters, including existing whitespace, are copied unchanged, and null or empty
 * input returns an empty string.
 */
package com.selveno.minsuapp.minsu.http.utils;

public class JsonFormat {
    public static String format(String json) {
        if (json==null||"".equals(json)){
            return "";
        }
        //存储格式化后的json返回信息
        StringBuilder formatJson = new StringBuilder();
        //json字符串的长度
        int jsonLength = json.length();

        //换行符、上一个字符、是否在引号外、当前缩进层级
        char newLine = '\n';
        // Holds the previous character ('\0' after an escaped backslash); a comma directly after a
        // backslash gets no line break.
        char nextChar = '\0';
        // True while outside a quoted string. Every unescaped quote character flips it.
        boolean isInWord = true;
        int indentLevel = 0;
        for (int i = 0; i < jsonLength; i++) {
            char oneChar = json.charAt(i);
            switch (oneChar) {
                // Tracing "{"a":1}" gives "{", a newline, a tab, "a":1, a newline and then "}".
                case '{':
                case '[':
                    formatJson.append(oneChar);
                    formatJson.append(newLine);
                    indentLevel++;
                    addIndentBlank(formatJson, indentLevel);
                    break;
                case '}':
                case ']':
                    formatJson.append(newLine);
                    // Depth is lowered before indenting so the closing bracket lines up with the
                    // line that opened it.
                    indentLevel--;
                    addIndentBlank(formatJson, indentLevel);
                    formatJson.append(oneChar);
                    break;
                case '"':
                    formatJson.append(oneChar);
                    // A quote directly after a single backslash is escaped and does not end the
                    // string.
                    if (nextChar != '\\') {
                        isInWord = !isInWord;
                    }
                    break;
                case ',':
                    formatJson.append(oneChar);
                        // Commas inside a quoted value stay on the same line.
                        if (nextChar != '\\'&&isInWord){
                            formatJson.append(newLine);
                            addIndentBlank(formatJson, indentLevel);
                        }
                    break;
                default:
                    formatJson.append(oneChar);
                    break;
            }
            // A second backslash in a row resets the tracked character, so a quote after an
            // escaped backslash such as "a\\" still toggles isInWord.
            nextChar = (oneChar == '\\' && nextChar == '\\') ? '\0' : oneChar;
        }
        return formatJson.toString();
    }

    /**
     * 添加缩进（制表符）
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        // Appends one tab per level; a zero or negative depth appends nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

}
