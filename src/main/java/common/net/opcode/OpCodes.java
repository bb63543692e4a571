package common.net.opcode;

import common.event.key.EventKey;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class OpCodes extends EventKey {
}
