/*
 * Records each ResultHolder with the recorder, then returns the same object, so it can sit inside
 * a mapping chain.
 */
package unnamed;

import java.util.function.Function;

public final class ConsumingFunction implements Function {
    public final ResultRecorder recorder;

    public ConsumingFunction(ResultRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final Object apply(Object obj) {
        ResultHolder result = (ResultHolder) obj;
        this.recorder.record(result);
        return result;
    }
}
