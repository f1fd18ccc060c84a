/*
 * Builds a platform GetTopicsRequest for the TopicsManager given to the superclass, copying the
 * request's adsSdkName and shouldRecordObservation into the builder returned by y0.b_2.d().
 */
package z0;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class e_2 extends g_2 {
    @Override
    public final GetTopicsRequest n(TopicsRequest request) {
        checks.Checks.checkNotNullParameter("request", request);
        GetTopicsRequest getTopicsRequest = y0.b_2.d()
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build();
        checks.Checks.checkNotNullExpressionValue("Builder()\n            .s\u2026ion)\n            .build()", getTopicsRequest);
        return getTopicsRequest;
    }

    public e_2(TopicsManager manager) {
        super(manager);
    }
}
