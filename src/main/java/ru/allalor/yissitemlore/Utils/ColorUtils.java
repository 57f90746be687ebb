package ru.allalor.yissitemlore.Utils;

public class ColorUtils {

    // '&' before a colour or format code becomes the section sign the client reads.
    public static String translateColorCodes(String text){
        // An '&' not followed by such a code, as in "&z", stays.
        return text.replaceAll("&(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
