// Stand-in for the Bukkit server's console: loads the plug-in as built, then plays the players' actions read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.loader;

public class console
{
	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		server server = new server();
		JavaPlugin plugin = loader.load(server, new File("plugins"));
		out.println("enabled " + plugin.getClass().getName() + "; type perm, sign, click or die lines");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// At most three words are split off, so a sign's first line or a permission may keep
			// its spaces.
			String[] w = line.trim().split(" +", 3);
			if (w[0].equals("perm") && w.length == 3) {
				server.player(w[1]).permissions.add(w[2]);
				out.println(w[1] + " may " + w[2]);
			}
			else if (w[0].equals("sign") && w.length == 3) {
				out.println(String.join(" | ", server.sign(w[1], w[2]).lines));
			}
			else if (w[0].equals("click") && w.length == 3) {
				player p = server.click(w[1], w[2], Action.RIGHT_CLICK_BLOCK);
				for (String message : p.messages) {
					out.println("to " + w[1] + ": " + message);
				}
				p.messages.clear();
				out.println(p);
			}
			else if (w[0].equals("die") && w.length == 2) {
				server.die(w[1]);
				out.println(w[1] + " died");
			}
			else {
				out.println("usage: perm <player> <permission> | sign <spot> <first line> | click <player> <spot> | die <player>");
			}
		}
	}
}
