package A1;

import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * A Glide interface whose only member here, k, drops a size callback.
 */
public interface g_2 {
    void k(SizeReadyCallback callback);
}
