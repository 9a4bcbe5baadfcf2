package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Lottie's AnimatableFloatValue: a float that changes over keyframes; createAnimation animates it. */
public class AnimatableFloat extends AnimatableFloatValue {
    public AnimatableFloat(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
