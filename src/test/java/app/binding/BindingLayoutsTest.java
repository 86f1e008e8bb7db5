/*
 * Inflates every binding class that has a source file under the binding folder, inside a
 * Robolectric activity. Failures are collected so one run reports all broken bindings at once.
 * Each class name comes from its file name, so each file there must hold a binding of that name
 * with static inflate(LayoutInflater) and getRoot().
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view binding inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = LayoutInflater.from(activity);
    // The path is relative to the working directory, so the test must run from the module folder
    // for this list to exist.
    File[] sources = new File("src/main/java/app/binding").listFiles();
    List<String> failures = new ArrayList<>();
    for (File source : sources) {
      String name = source.getName().replace(".java", "");
      Class<?> binding = Class.forName("app.binding." + name);
      Method inflate = binding.getMethod("inflate", LayoutInflater.class);
      try {
        Object bound = inflate.invoke(null, inflater);
        View root = (View) binding.getMethod("getRoot").invoke(bound);
        assertNotNull(name, root);
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}
