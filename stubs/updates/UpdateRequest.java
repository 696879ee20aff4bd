// Stand-in for DataStore's update message (transform plus its completion).
package updates;

import transforms.UpdateFunction;

public class UpdateRequest {
    public UpdateRequest(UpdateFunction transform, Object ack) {
    }
}
