/*
 * Contract for objects that hold a Map, which callers can read or replace.
 */
package unnamed;

import java.util.Map;

public interface MapCarrier {

	public abstract void setMap(Map current);

	public abstract Map getMap();

}
