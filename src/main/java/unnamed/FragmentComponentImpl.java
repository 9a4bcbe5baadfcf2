package unnamed;

/**
 * The component of one injected fragment (Hilt's generated FragmentC): it implements every
 * fragment's component interface and reaches the app's objects through the singleton component.
 */
public final class FragmentComponentImpl implements SessionComponent, ConversationComponent,
        CreditsPurchaseComponent, CreditsTooLowComponent, CustomerServiceComponent, FeatureComponent,
        UserFeedbackComponent, AppContextComponent, VoiceInputComponent, TextToSpeechComponent,
        TranslateComponent, TranslateSettingsComponent {
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
