// Stand-in for firebase-encoders' JsonDataEncoderBuilder config (library internal; only compiles).
package encoding;

import java.util.Map;

public class WriterConfig {
    public Map encoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
