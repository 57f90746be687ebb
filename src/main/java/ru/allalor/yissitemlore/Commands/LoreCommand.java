/*
 * Handles the /lore command for players: help prints the configured help lines, set, add and reset
 * edit the lore of the single item in the main hand, and reload re-reads the config for admins.
 * Every reply comes from a config path through sendMessage, which substitutes %prefix% and
 * translates color codes. A console sender only produces a severe log entry. onCommand returns
 * true on every path, so Bukkit never shows the command's usage text.
 */
package ru.allalor.yissitemlore.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.allalor.yissitemlore.Utils.ColorUtils;
import ru.allalor.yissitemlore.YissItemLore;

/**
 * Handles /lore help, set, add, reset and reload; every branch answers with a config message and
 * the method returns true.
 */
public class LoreCommand implements CommandExecutor {

    /*
    /lore help
    /lore set
    /lore add
    /lore reset
    /lore reload
     */

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players receive no chat reply and fall through to the log entry at
        // the end.
        if (sender instanceof Player){
            Player player = (Player) sender;

            // This base permission gates every subcommand, including reload, which also needs
            // yiss.lore.admin.
            if (player.hasPermission("yiss.lore.set")) {
                if (args.length > 0) {
                    if (args[0].equalsIgnoreCase("help")){
                        List<String> messages = YissItemLore.getInstance().getConfig().getStringList("Help");
                        for (String message : messages){
                            // The prefix is substituted separately into each help line before
                            // translation.
                            message = message.replace("%prefix%",YissItemLore.getInstance().getConfig().getString("Prefix"));
                            player.sendMessage(ColorUtils.translateColorCodes(message));
                        }
                    }else if (args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("reset")) {
                        ItemStack item = player.getInventory().getItemInMainHand();
                        ItemMeta meta = item.getItemMeta();
                        // An empty main hand reports as AIR, so nothing is edited and Air-Error is
                        // sent.
                        if (item.getType() != Material.AIR) {
                            int itemAmount = item.getAmount();
                            // Only a stack of exactly one item is edited; holding 16 of an item
                            // gives Too-Much-Items.
                            if (itemAmount == 1){
                                List<String> lore = meta.getLore();
                                // getLore returns null for an item without lore, so reset only
                                // clears and saves when lore exists.
                                if (args[0].equalsIgnoreCase("reset")) {
                                    if (lore != null) {
                                        meta.setLore(null);
                                        item.setItemMeta(meta);
                                        sendMessage(player,"Messages.Lore-Reset");
                                    }else {
                                        sendMessage(player,"Messages.Lore-Isnt-Null");
                                    }
                                }else if (args[0].equalsIgnoreCase("set")) {
                                    // The words after the subcommand are joined with single
                                    // spaces, and the first one gets &r in front; for "/lore set
                                    // &aBig sword" the pieces "&r&aBig" and " sword" are each
                                    // translated and then concatenated.
                                    String newLore = "";
                                    if (args.length > 1) {
                                        for (int i = 1; i < args.length; i++) {
                                            if (i == 1) {
                                                newLore += ColorUtils.translateColorCodes("&r" + args[i]);
                                            } else {
                                                newLore += ColorUtils.translateColorCodes(" " + args[i]);
                                            }
                                        }
                                        // On an item with no lore, set starts a new list; on an
                                        // item that has lore, the line is appended after the
                                        // existing lines.
                                        if (lore == null) {
                                            lore = new ArrayList<>();
                                        }
                                        lore.add(newLore);
                                        meta.setLore(lore);
                                        // Edits to the meta object reach the item only when it is
                                        // written back here.
                                        item.setItemMeta(meta);
                                        sendMessage(player,"Messages.Lore-Change");
                                    }else {
                                        // set with no words after it changes nothing and answers
                                        // with Lore-Is-Null.
                                        sendMessage(player,"Messages.Lore-Is-Null");
                                    }
                                }else if (args[0].equalsIgnoreCase("add")) {
                                    // add refuses items without lore; with no words after it, the
                                    // loop never runs and an empty line is appended.
                                    if (lore != null) {
                                        String newLore = "";
                                        for (int i = 1; i < args.length; i++) {
                                            if (i == 1) {
                                                newLore += ColorUtils.translateColorCodes("&r" + args[i]);
                                            } else {
                                                newLore += ColorUtils.translateColorCodes(" " + args[i]);
                                            }
                                        }
                                        lore.add(newLore);
                                        meta.setLore(lore);
                                        item.setItemMeta(meta);
                                        sendMessage(player, "Messages.Lore-Change");
                                    } else {
                                        sendMessage(player, "Messages.Lore-Is-Null");
                                    }
                                }
                            }else {
                                sendMessage(player,"Messages.Too-Much-Items");
                            }
                        }else {
                            sendMessage(player,"Messages.Air-Error");
                        }
                    }else if (args[0].equalsIgnoreCase("reload")){
                        // Reload needs the admin permission in addition to the base one checked
                        // above.
                        if (player.hasPermission("yiss.lore.admin")){
                            YissItemLore.getInstance().reloadConfig();
                            sendMessage(player,"Messages.Config-Reload");
                        }else {
                            sendMessage(player,"Messages.No-Permissions");
                        }
                    }else {
                        sendMessage(player,"Messages.Wrong-Usage");
                    }
                }else {
                    sendMessage(player,"Messages.Wrong-Usage");
                }
            }else {
                sendMessage(player,"Messages.No-Permissions");
            }
        }else {
            YissItemLore.getInstance().getLogger().severe(ColorUtils.translateColorCodes("Only player can execute this command"));
        }
        return true;
    }

    /**
     * Looks up the message at stringPath and the Prefix value, then sends the translated result;
     * the path must exist in the config, because replace is called directly on the looked-up
     * value.
     */
    private static void sendMessage(Player player, String stringPath){
        String message = YissItemLore.getInstance().getConfig().getString(stringPath);
        message = message.replace("%prefix%",YissItemLore.getInstance().getConfig().getString("Prefix"));
        player.sendMessage(ColorUtils.translateColorCodes(message));
    }
}
