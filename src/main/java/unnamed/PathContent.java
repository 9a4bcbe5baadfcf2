package unnamed;

import android.graphics.Path;

/** A Lottie content that has a path (PathContent): the shape others fill or stroke. */
public interface PathContent extends ContentModel {
    Path getPath();
}
