/*
 * Turns app event objects into Firebase Analytics events. logAnalyticsEvent tests the event
 * against each known event class in turn. On the first match it copies that class's fields into a
 * ParametersBuilder under fixed parameter names, logs them under a fixed event name, and stops. An
 * object that matches none of the classes logs nothing, and so does null, since instanceof is
 * false for null.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

public class FirebaseEventLogger {
  /**
   * Created once, when the class is initialised, and shared by every call.
   */
  public static final FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

  public static void logAnalyticsEvent(Object event) {
    // The first matching instanceof wins, so order would matter only if one event class extended
    // another.
    if (event instanceof UserSelectedOptionEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("creative_name", ((UserSelectedOptionEvent)event).creativeName);
      analytics.logEvent("user_selected_option", params.getBundle());
      return;
    }
    if (event instanceof OffersShownEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("are_offers_shown_result", ((OffersShownEvent)event).result);
      analytics.logEvent("are_offers_shown", params.getBundle());
      return;
    }
    if (event instanceof BillingConnectionEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("billing_connection_result_code", ((BillingConnectionEvent)event).resultCode);
      params.param("billing_connection_code_debug_msg", ((BillingConnectionEvent)event).debugMessage);
      analytics.logEvent("billing_connection_result", params.getBundle());
      return;
    }
    // screen_view and screen_close send the same parameter name, screen_name, and differ only in
    // event name.
    if (event instanceof ScreenViewEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("screen_name", ((ScreenViewEvent)event).screenName);
      analytics.logEvent("screen_view", params.getBundle());
      return;
    }
    if (event instanceof ScreenCloseEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("screen_name", ((ScreenCloseEvent)event).screenName);
      analytics.logEvent("screen_close", params.getBundle());
      return;
    }
    if (event instanceof DatabaseMigrationFailedEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("database_migration_failed_for_user", ((DatabaseMigrationFailedEvent)event).user);
      analytics.logEvent("database_migration_failed", params.getBundle());
      return;
    }
    if (event instanceof DatabaseOpenedEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("database_opened_for_user", ((DatabaseOpenedEvent)event).user);
      analytics.logEvent("database_opened", params.getBundle());
      return;
    }
    if (event instanceof GeneralEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("general_event_name", ((GeneralEvent)event).eventName);
      analytics.logEvent("general_event", params.getBundle());
      return;
    }
    // The device brand is sent under creative_name, the same parameter name used by
    // user_selected_option and guru_is_favorite.
    if (event instanceof DeviceBrandEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("creative_name", ((DeviceBrandEvent)event).creativeName);
      analytics.logEvent("device_brand", params.getBundle());
      return;
    }
    if (event instanceof TextToSpeechEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("tts_language", ((TextToSpeechEvent)event).language);
      params.param("tts_text_length", ((TextToSpeechEvent)event).textLength);
      params.param("tts_device_locale", ((TextToSpeechEvent)event).deviceLocale);
      analytics.logEvent("used_text_to_speech", params.getBundle());
      return;
    }
    if (event instanceof FeedbackEvent) {
      ParametersBuilder params = new ParametersBuilder();
      // Seven feedback fields are sent, each under its own feedback_user or feedback_answer
      // parameter name.
      params.param("feedback_user_id", ((FeedbackEvent)event).userId);
      params.param("feedback_user_network_country", ((FeedbackEvent)event).networkCountry);
      params.param("feedback_user_device_country", ((FeedbackEvent)event).deviceCountry);
      params.param("feedback_user_device_language", ((FeedbackEvent)event).deviceLanguage);
      params.param("feedback_user_name", ((FeedbackEvent)event).userName);
      params.param("feedback_answer_one", ((FeedbackEvent)event).answerOne);
      params.param("feedback_answer_two", ((FeedbackEvent)event).answerTwo);
      analytics.logEvent("feedback_from_user", params.getBundle());
      return;
    }
    if (event instanceof PolicyViolationEvent) {
      ParametersBuilder params = new ParametersBuilder();
      // Both the event name and the parameter name carry the v2 suffix.
      params.param("user_policy_violation_type_v2", ((PolicyViolationEvent)event).violationType);
      analytics.logEvent("user_policy_violation_v2", params.getBundle());
      return;
    }
    if (event instanceof ChatAnswerEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("chat_answer_user_id", ((ChatAnswerEvent)event).userId);
      params.param("chat_answer_question_length", ((ChatAnswerEvent)event).questionLength);
      params.param("chat_answer_content_length", ((ChatAnswerEvent)event).contentLength);
      params.param("chat_answer_credits_used", ((ChatAnswerEvent)event).creditsUsed);
      params.param("chat_answer_tokens_used", ((ChatAnswerEvent)event).tokensUsed);
      // The guru parameter is built as first name followed by the profession in brackets, e.g. X
      // and Y give "X (Y)". guru and its profile must be non-null here.
      params.param("chat_answer_guru", ((ChatAnswerEvent)event).guru.profile.getFirstName() + " (" + ((ChatAnswerEvent)event).guru.profile.getProfession() + ")");
      analytics.logEvent("get_chat_answer", params.getBundle());
      return;
    }
    if (event instanceof GuruFavoriteEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("creative_name", ((GuruFavoriteEvent)event).creativeName);
      analytics.logEvent("guru_is_favorite", params.getBundle());
      return;
    }
    if (event instanceof ContentTranslatedEvent) {
      ParametersBuilder params = new ParametersBuilder();
      params.param("content_translate_user_id", ((ContentTranslatedEvent)event).userId);
      params.param("content_translate_translated_text_length", ((ContentTranslatedEvent)event).translatedTextLength);
      params.param("content_translate_service", ((ContentTranslatedEvent)event).service);
      params.param("content_translate_content_length", ((ContentTranslatedEvent)event).contentLength);
      params.param("content_translate_target_language", ((ContentTranslatedEvent)event).targetLanguage);
      params.param("content_translate_source_language", ((ContentTranslatedEvent)event).sourceLanguage);
      // Credits and tokens are optional: a null value leaves its parameter out. Otherwise the
      // value is sent as a long, so 2.7 becomes 2.
      Number creditsUsed = ((ContentTranslatedEvent)event).creditsUsed;
      if (creditsUsed != null) {
        params.param("content_translate_credits_used", creditsUsed.longValue());
      }
      Number tokensUsed = ((ContentTranslatedEvent)event).tokensUsed;
      if (tokensUsed != null) {
        params.param("content_translate_tokens_used", tokensUsed.longValue());
      }
      // As the last branch it needs no return, because nothing follows it.
      analytics.logEvent("content_translated", params.getBundle());
    }
  }
}
