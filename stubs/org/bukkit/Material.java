// Stand-in for Bukkit's Material: air and a few items to hold.
package org.bukkit;

public enum Material {
    AIR, STONE, PAPER, BOW
}
