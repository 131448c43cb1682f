package lorvilia.opencart.mobikul.events

import org.greenrobot.eventbus.EventBus

/** The app's event bus: the default EventBus, the one MainActivity posts the home page on. */
object AppHolder {

    var eventBus: EventBus? = EventBus.getDefault()
}
