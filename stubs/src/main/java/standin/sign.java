// Stand-in for a sign block of the Bukkit server; not the real one.
package standin;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

public class sign implements Block, Sign
{
	public final String[] lines = { "", "", "", "" };

	public BlockState getState()
	{
		return this;
	}

	public String getLine(int index)
	{
		return lines[index];
	}

	public void setLine(int index, String line)
	{
		lines[index] = line;
	}
}
