/*
 * Keeps the three HashMaps passed in, by reference, as byTag, byId and byGuru.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChatMaps extends ChatMapsBase {
	public final Map byTag;
	public final Map byId;
	public final Map byGuru;

	public ChatMaps(HashMap byTag, HashMap byId, HashMap byGuru) {
		this.byTag = byTag;
		this.byId = byId;
		this.byGuru = byGuru;
	}
}
