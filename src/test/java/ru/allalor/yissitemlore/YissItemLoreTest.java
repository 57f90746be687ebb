/*
 * Runs the plug-in inside StandInServer with chosen permissions, types command lines and compares
 * what was printed for the last line, which ends with the item then in hand. All output goes to
 * one shared buffer. The cases cover the configured replies, the console refusal, help, reloading
 * an edited config and tab completion.
 */
package ru.allalor.yissitemlore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class YissItemLoreTest {

    @TempDir
    File folder;

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    private StandInServer server(String permissions) throws Exception {
        return new StandInServer(folder, new PrintStream(output, true, "UTF-8"), permissions.split(" "));
    }

    // Types the lines, split at ';', and gives what the server printed for the last one.
    private String type(StandInServer server, String lines) throws Exception {
        for (String line : lines.split(";")) {
            // Clearing the buffer here drops what earlier lines such as give printed, so only the
            // last reply is compared.
            output.reset();
            server.type(line);
        }
        return output.toString("UTF-8");
    }

    // Each row: the player's permission yiss.lore.*, the lines typed, the reply to the last, the item then in hand.
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "- | /lore set Hi | cNo permission. | AIR x0",
        "set | give BOW 1;/lore set &aHi &zyou;/lore set &Lall | aLore changed. | BOW x1 lore [§r§aHi &zyou, §r§Lall]",
        "set | give BOW 1;/lore set Hi;/lore set | cNo text or no lore. | BOW x1 lore [§rHi]",
        "set | give BOW 1;/lore set Old;/lore add &cHot | aLore changed. | BOW x1 lore [§rOld, §r§cHot]",
        "set | give BOW 1;/lore add Hot | cNo text or no lore. | BOW x1",
        "set | give BOW 1;/lore set Old;/lore reset | aLore removed. | BOW x1",
        "set | give BOW 1;/lore reset | cIt has no lore. | BOW x1",
        "set | /lore reload | cNo permission. | AIR x0",
        "set | /lore set Hi | cHold an item. | AIR x0",
        "set | give STONE 5;/lore reset | cHold just one. | STONE x5",
        "set | /lore | cSee /lore help. | AIR x0",
        "set | /lore clear | cSee /lore help. | AIR x0"
    })
    void repliesWithTheConfigMessage(String permission, String lines, String reply, String hand) throws Exception {
        // For the row 'set | /lore set Hi | cHold an item. | AIR x0' this expects '§6[Lore]§r
        // §cHold an item.' and then 'In hand: AIR x0'; the first letter of the reply is the colour
        // code that follows §.
        assertEquals("§6[Lore]§r §" + reply + "\nIn hand: " + hand + "\n", type(server("yiss.lore." + permission), lines));
    }

    @Test
    void enablesWithConfigAndRefusesTheConsole() throws Exception {
        StandInServer server = server("-");
        assertTrue(new File(folder, "plugins/YissItemLore/config.yml").isFile());
        // A line without a slash comes from the console, and the plug-in answers it through its
        // logger at SEVERE instead of sending a reply.
        assertEquals("SEVERE: Only player can execute this command\nIn hand: AIR x0\n", type(server, "lore help"));
    }

    @Test
    void helpGivesTheHelpLines() throws Exception {
        String help = type(server("yiss.lore.set"), "/lore HELP");
        assertTrue(help.startsWith("§6[Lore]§r §e/lore help §7- this help\n§6[Lore]§r §e/lore set"), help);
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        StandInServer server = server("yiss.lore.set yiss.lore.admin");
        Path config = Path.of(folder.getPath(), "plugins/YissItemLore/config.yml");
        // Edits the copied config on disk after the plug-in is enabled, so the new message shows
        // only if reload reads the file again.
        Files.writeString(config, Files.readString(config).replace("Config reloaded.", "Fresh."));
        assertEquals("§6[Lore]§r §aFresh.\nIn hand: AIR x0\n", type(server, "/lore reload"));
    }

    @Test
    void tabCompletesTheFirstArgumentOnly() throws Exception {
        StandInServer server = server("-");
        // 'Re' matches reset and reload in the listed order, and the trailing tab makes the server
        // complete the line instead of running it.
        assertEquals("[reset, reload]\nIn hand: AIR x0\n", type(server, "/lore Re\t"));
        // After 'set ', the empty second argument is kept, so args has two entries and nothing is
        // suggested.
        assertEquals("[]\nIn hand: AIR x0\n", type(server, "/lore set \t"));
    }
}
