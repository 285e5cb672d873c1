package unnamed;

import lombok.Value;

@Value
public class EventMessage implements StatusEvent {
    MediaEvent event;
}
