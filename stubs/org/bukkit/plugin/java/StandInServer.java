// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, then takes the lines the README tells of.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final PrintStream out;
    private final Player player;
    private final JavaPlugin plugin;

    public StandInServer(File folder, PrintStream out, String... permissions) throws Exception {
        this.out = out;
        player = new Player(out, Arrays.asList(permissions));
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new PluginCommand()));
        // Prints each log line where the console shows it, instead of the default handler.
        plugin.getLogger().setFilter(record -> {
            out.println(record.getLevel() + ": " + record.getMessage());
            // Prints only the level and the message, then drops the record, whereas a real
            // server's handlers also add the time and the plug-in's name.
            return false;
        });
        plugin.onEnable();
    }

    public void type(String line) {
        boolean byPlayer = line.startsWith("/");
        boolean tab = line.endsWith("\t");
        String[] words = line.substring(byPlayer ? 1 : 0, line.length() - (tab ? 1 : 0)).split(" ", tab ? -1 : 0);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = plugin.getCommand(words[0]);
        // Replaces the item in hand with the given type and amount, unlike the server's give,
        // which takes a player name and adds to the inventory.
        if (line.startsWith("give ")) {
            player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1])));
        } else if (command == null) {
            out.println("Unknown command.");
        } else if (tab) {
            out.println(command.tabComplete(player, words[0], args));
        } else {
            command.execute(byPlayer ? player : out::println, words[0], args);
        }
        out.println("In hand: " + player.getInventory().getItemInMainHand());
    }

    // The arguments are the player's permissions.
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out, args);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::type);
    }
}
