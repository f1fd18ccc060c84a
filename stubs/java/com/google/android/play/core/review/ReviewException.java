// Stand-in for Play In-App Review's ReviewException.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends Exception {
    public final Status status;

    public ReviewException(Status status) {
        super(status.statusMessage);
        this.status = status;
    }
}
