package unnamed;

import java.util.function.Function;

public final class ConsumingFunction implements Function {
    public final ResultRecorder validationStrategy;

    public ConsumingFunction(ResultRecorder resultRecorder) {
        this.validationStrategy = resultRecorder;
    }

    /**
     * Records the result, then passes the same object through. An input that is not a ResultHolder
     * fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        ResultRecorder recorder = this.validationStrategy;
        ResultHolder result = (ResultHolder) obj;
        recorder.record(result);
        return result;
    }
}
