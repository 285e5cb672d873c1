/*
 * Scheduled task whose taskType picks one of two actions on the wrapped service. Type 0 calls i()
 * and, if o() then returns true, logs inactivity at verbose level and calls z(). Every other type
 * only logs a warning that tasks have been queued for a long time.
 */
package unnamed;

public final class ServiceTask2 extends ScheduledTask {
   public final int taskType;
   public final com.google.android.gms.measurement.internal.j service;

   public ServiceTask2(com.google.android.gms.measurement.internal.j service, TaskHost host, int taskType) {
      super(host);
      this.taskType = taskType;
      this.service = service;
   }

   @Override
   public final void runTask() {
      switch(this.taskType) {
         case 0:
            com.google.android.gms.measurement.internal.j service = this.service;
            service.i();
            if (service.o()) {
               service.a_4.logger().verbose.log("Inactivity, disconnecting from the service");
               service.z();
               return;
            }

            return;
         default:
            this.service.a_4.logger().warning.log("Tasks have been queued for a long time");
      }
   }
}
