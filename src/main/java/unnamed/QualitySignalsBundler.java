/*
 * Supplies a future that fills a bundle with quality signals and request identifiers.
 */
package unnamed;

import android.os.Bundle;

public final class QualitySignalsBundler implements SourceProvider {
    public final String seqNum;
    public final String sessionId;
    public final SignalCollector signalProvider;
    public final QualitySignalsProvider qualitySignals;
    public final AdKeySource requestInfo;

    public QualitySignalsBundler(String seqNum, String sessionId, SignalCollector signalProvider,
            QualitySignalsProvider qualitySignals, AdKeySource requestInfo) {
        this.seqNum = seqNum;
        this.sessionId = sessionId;
        this.signalProvider = signalProvider;
        this.qualitySignals = qualitySignals;
        this.requestInfo = requestInfo;
    }

    @Override
    public final ResultFuture<Object> createSource() {
        // Signals are collected for the request key before the quality-signals bundle is read,
        // then stored under "quality_signals" with "seq_num" and "session_id".
        return FutureUtil.fromConsumer((ResultConsumer<Bundle>) bundle -> {
            signalProvider.collect(requestInfo.key);
            bundle.putBundle("quality_signals", qualitySignals.getSignals());
            bundle.putString("seq_num", seqNum);
            bundle.putString("session_id", sessionId);
        });
    }
}
