// Stand-in for the Bukkit server: its plugin manager, its players and the signs they write; not the real one.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class server implements Server, PluginManager
{
	final List<Listener> listeners = new ArrayList<Listener>();
	final List<Method> handlers = new ArrayList<Method>();
	final Map<String, player> players = new HashMap<String, player>();
	final Map<String, sign> signs = new HashMap<String, sign>();

	public PluginManager getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	/** Calls each handler whose parameter takes the event; one that throws is reported, as a server does. */
	public void callEvent(Event event)
	{
		for (int i = 0; i < handlers.size(); i++) {
			Method m = handlers.get(i);
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(listeners.get(i), event);
				}
				catch (InvocationTargetException e) {
					System.err.println("could not pass " + event.getClass().getSimpleName() + " to " + m.getName() + ": " + e.getCause());
				}
				catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** Players are made on first mention. */
	public player player(String name)
	{
		player p = players.get(name);
		if (p == null) {
			p = new player(name);
			players.put(name, p);
		}
		return p;
	}

	/** Writes a sign at a spot; the plug-in sees it before it stands. */
	public sign sign(String spot, String first)
	{
		sign s = new sign();
		s.lines[0] = first;
		callEvent(new SignChangeEvent(s.lines));
		signs.put(spot, s);
		return s;
	}

	/** Clicks the block at a spot: its sign, else a plain block. */
	public player click(String name, String spot, Action action)
	{
		Block block = signs.get(spot);
		if (block == null) {
			block = new Block()
			{
				public BlockState getState()
				{
					return new BlockState()
					{
					};
				}
			};
		}
		callEvent(new PlayerInteractEvent(player(name), action, block));
		return player(name);
	}

	public void die(String name)
	{
		callEvent(new PlayerDeathEvent(player(name)));
	}
}
