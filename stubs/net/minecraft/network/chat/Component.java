// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

/**
 * A record holding only plain text, where Minecraft's Component is an interface.
 */
public record Component(String text) {
    public static Component m_237113_(String text) { return new Component(text); }

    public static class Serializer {
        public static String m_130703_(Component component) {
            return new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(java.util.Map.of("text", component.text));
        }
    }
}
