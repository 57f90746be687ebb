/*
 * Suggests the lore subcommands that begin with the first argument being typed, and returns an
 * empty list from the second argument on.
 */
package ru.allalor.yissitemlore;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class LoreTabComplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            for (String subcommand : List.of("help", "set", "add", "reset", "reload")){
                // Lower-casing lets 'Re' match both reset and reload, and an empty first argument
                // matches all five.
                if (subcommand.startsWith(args[0].toLowerCase())) {
                    completions.add(subcommand);
                }
            }
        }
        return completions;
    }
}
