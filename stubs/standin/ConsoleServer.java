// Stand-in for the game server: loads the plug-in that plugin.yml names, enables it, feeds it the
// lines typed on standard input (join, chat or a console command, see README.md) until "stop".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
    public final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[console] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    /** Loads and enables the plug-in with its data folder under folder/plugins/. */
    public ConsoleServer(File folder) throws ReflectiveOperationException {
        Bukkit.pluginManager = new PluginManager();
        Bukkit.players.clear();
        PluginDescriptionFile description = new PluginDescriptionFile(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin.loadingDescription = description;
        JavaPlugin.loadingDataFolder = new File(folder, "plugins/" + description.getName());
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.onEnable();
    }

    public void handle(String line) {
        String[] words = line.split(" ");
        if (words[0].equals("join") && words.length > 1) {
            Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
            Bukkit.players.put(words[1], player);
            // Unlike Bukkit, no join message is broadcast after the event.
            Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("chat") && words.length > 2) {
            chat(words[1], line.split(" ", 3)[2]);
        } else {
            command(console, line);
        }
    }

    private void chat(String name, String text) {
        Player player = Bukkit.players.get(name);
        if (player == null) {
            console.sendMessage(name + " is not online");
        } else if (text.startsWith("/")) {
            command(player, text.substring(1));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
            // Listeners run synchronously on the caller's thread here, whereas Bukkit usually
            // fires this event on another thread.
            Bukkit.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                Bukkit.broadcastMessage("<" + name + "> " + event.getMessage());
            }
        }
    }

    private void command(CommandSender sender, String text) {
        String[] words = text.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            // A false result from the executor is ignored here; Bukkit would then send the
            // command's usage text from plugin.yml, if it has one.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            server.handle(line);
        }
        server.plugin.onDisable();
    }
}
