/*
 * Written by hand in the style of the generated Dagger components (no annotation processor runs):
 * the component of another user's profile page, over the page's activity component, and the user
 * service it provides as the presenter's model.
 */
package injection;

import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl_Factory;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

public final class DaggerOtherProfileComponent {
  public final UserModule userModule;

  public final ActivityComponent activityComponent;

  public DaggerOtherProfileComponent(UserModule userModule, ActivityComponent activityComponent) {
    this.userModule = userModule;
    this.activityComponent = activityComponent;
  }

  public static UserService provideModel() {
    return new UserModule().provideUserService(UserServiceImpl_Factory.newInstance(new UserRepository()));
  }
}
