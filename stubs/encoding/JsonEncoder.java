// Stand-in for firebase-encoders' JsonValueObjectEncoderContext (library internal; only compiles).
package encoding;

import java.io.Writer;
import java.util.Map;

public class JsonEncoder {
    public final Writer writer;

    public JsonEncoder(Writer writer, Map encoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public JsonEncoder add(Object value) {
        // Writes nothing, unlike the real encoder.
        return this;
    }

    public void finish() {
    }
}
