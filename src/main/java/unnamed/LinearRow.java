/*
 * One equation of a linear constraint system, held as variable = constant + sum of coefficient
 * times variable. variable is the row's basic variable (null when there is none), constant is the
 * free term and rowVariables is the coefficient store. The create and init methods set
 * coefficients for slack, error and ordinary variables. pivot makes a new variable basic, and
 * addVariable and addRow fold final values and other rows into this row.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow implements EquationSystem.Row{
  public EquationVariable variable = null;
  public float constant = 0;
  public ArrayList<EquationVariable>variableList = new ArrayList<>();
  public RowVariables rowVariables; // encapsulates the arrays of variables and values
  public boolean inUse = false;

  /**
   * Leaves rowVariables null, so it must be assigned before any method that touches coefficients.
   */
  public LinearRow() {
  }

  @Override
  public EquationVariable pickEnteringVariable(EquationSystem system, boolean[] avoidNewVariables) {
    // The system argument is not used; this returns the most negative eligible coefficient's
    // variable, with none to avoid.
    return this.findPivotCandidate(avoidNewVariables, null);
  }
  @Override
  public void addError(EquationVariable variable) {
    // Strength picks a weight in steps of a thousand, from 1 for strength 1 up to 1e12 for
    // strength 5; any other strength keeps weight 1. For example, strength 3 sets the coefficient
    // to 1e6.
    float weight = 1;
    switch (variable.strength) {
      case 1:
        weight = 1;
        break;
      case 2:
        weight = 1000;
        break;
      case 3:
        weight = 1000000;
        break;
      case 4:
        weight = 1e9f;
        break;
      case 5:
        weight = 1e12f;
        break;
    }
    rowVariables.setVariableValue(variable, weight);
  }
  public LinearRow(Scope scope) {
    rowVariables = new RowVariableStore(this, scope);
  }
  /**
   * Adds the positive ("ep") and negative ("em") error variables for the given index
   *
   * @param system the equation system
   * @param i      the error variable index
   */
  public LinearRow addSlackError(EquationSystem system, int i) {
    rowVariables.setVariableValue(system.createErrorVariable(i, "ep"), 1);
    rowVariables.setVariableValue(system.createErrorVariable(i, "em"), -1);
    return this;
  }

  @Override
  public void clear() {
    rowVariables.clear();
    variable = null;
    constant = 0;
  }

  public LinearRow initFromVariables(EquationVariable slack, EquationVariable error1, EquationVariable error2, EquationVariable a, float v) {
    // The constant is left as it is; for example, v = 2 gives coefficients -1, 1, 2 and -2.
    rowVariables.setVariableValue(slack, -1);       //slack term
    rowVariables.setVariableValue(error1, 1);
    rowVariables.setVariableValue(error2, v); //error terms
    rowVariables.setVariableValue(a, -v); //error terms

    return this;
  }
  public LinearRow createRowGreaterThanOrEqual(EquationVariable slack, EquationVariable error1, EquationVariable error2, int v) {
    // A negative v flips the sign of all three coefficients and stores |v| as the constant, so v =
    // -5 gives constant 5 with slack +1 and both errors -1. v = 0 leaves the constant unchanged,
    // and Integer.MIN_VALUE stays negative after negation.
    boolean reversed = false;
    if (v != 0) {
      if (v < 0) {
        v *= -1;
        reversed = true;
      }
      constant = v;
    }

    if(!reversed) {
      rowVariables.setVariableValue(slack, -1);       //slack term
      rowVariables.setVariableValue(error1, 1);
      rowVariables.setVariableValue(error2, 1);
    }
    else {
      rowVariables.setVariableValue(slack, 1);       //slack term
      rowVariables.setVariableValue(error1, -1);
      rowVariables.setVariableValue(error2, -1);
    }
    return this;
  }
  /**
   * Same as createRowGreaterThanOrEqual except that error2 takes the opposite sign of error1; v =
   * 5 gives constant 5 with slack -1, error1 +1 and error2 -1.
   */
  public LinearRow createRowLowerThanOrEqual(EquationVariable slack, EquationVariable error1, EquationVariable error2, int v) {
    boolean reversed = false;
    if (v != 0) {
      if (v < 0) {
        v *= -1;
        reversed = true;
      }
      constant = v;
    }

    if(!reversed) {
      rowVariables.setVariableValue(slack, -1);       //slack term
      rowVariables.setVariableValue(error1, 1);
      rowVariables.setVariableValue(error2, -1);
    }
    else {
      rowVariables.setVariableValue(slack, 1);       //slack term
      rowVariables.setVariableValue(error1, -1);
      rowVariables.setVariableValue(error2, 1);
    }
    return this;
  }
  public LinearRow createRowCentering(EquationVariable error1, EquationVariable error2, EquationVariable A, EquationVariable B, float v) {
    rowVariables.setVariableValue(A, 0.5f);
    rowVariables.setVariableValue(B, 0.5f);
    rowVariables.setVariableValue(error1, -0.5f);
    rowVariables.setVariableValue(error2, -0.5f);
    constant = -v;
    return this;
  }

  public final boolean isSimpleVariable(EquationVariable v) {
    return (v.usageInRowCount <= 1);
  }

  // Finds the variable of type 3 or 4 with the most negative value that is neither restricted nor avoided
  public final EquationVariable findPivotCandidate(boolean[] restrictedVariables, EquationVariable avoidVariable) {
    // minRatio starts at 0, so only negative coefficients qualify; on ties the earlier entry is
    // kept, and null is returned when none qualifies. restrictedVariables is indexed by id, so it
    // must cover every id met; a null array restricts nothing.
    int length = rowVariables.size();
    float minRatio = 0;
    EquationVariable candidate = null;
    for (int i = 0; i < length; i++) {
      float value = rowVariables.getValueAt(i);

      if(value<0) {
        EquationVariable vt = rowVariables.getVariableAt(i);
        if ((restrictedVariables == null || !restrictedVariables[vt.id]) && vt != avoidVariable)
          if (vt.type == 3 || vt.type == 4) {
            if (value < minRatio) {
              minRatio = value;
              candidate = vt;
            }
          }

      }
    }
    return candidate;
  }


  public void pivot(EquationVariable entryVariable) {
    // A previous basic variable moves back among the coefficients with -1 before the new one takes
    // its place.
    if (variable != null) {
      rowVariables.setVariableValue(variable, -1);
      variable = null;
    }
    // mult is the negated coefficient of the entering variable. When it is 1 the row is already in
    // solved form; otherwise the constant is divided by it and scaleAll receives the same factor.
    float mult = rowVariables.removeVariable(entryVariable, true) * -1;
    variable = entryVariable;
    if (mult == 1f) return;
    constant /= mult;
    rowVariables.scaleAll(mult);
  }

  public void addVariable(EquationVariable v, boolean rem) {
    // Only variables with a final value are folded in. For example, coefficient 2 and computed
    // value 3 add 6 to the constant before the variable is dropped; with rem set, the variable is
    // also told to drop this row.
    if(v.isFinalValue) {
      float value = rowVariables.getVariableValue(v);
      constant+=v.computedValue * value;
      rowVariables.removeVariable(v, rem);
      if(rem) {
        v.removeFromRow(this);
      }
    }
  }


  public void addRow(LinearRow row, boolean removePickEnteringVariable) {
    // The factor returned by addRowValue also scales the other row's constant; when removing,
    // row.variable must be non-null.
    float value = rowVariables.addRowValue(row, removePickEnteringVariable);
    constant+=row.constant * value;
    if(removePickEnteringVariable){
      row.variable.removeFromRow(this);
    }
  }


  @Override
  public String toString() {
    // Prints the row as variable = terms; e.g. basic x, constant 2, y with 1 and z with -3 give "x
    // = 2.0 + y - 3.0 z". Zero coefficients and null slots are skipped, a missing basic variable
    // prints as 0, and an empty right side prints as 0.0.
    String str;
    boolean addedNunEntry;
    if (variable == null) {
      str = "0";
    } else {
      str = variable.toString();
    }
    str += " = ";
    addedNunEntry = false;
    if (constant != 0) {
      str+="" + constant;
      addedNunEntry = true;
    }

    int len = rowVariables.size();
    for (int i = 0; i < len; i++) {
      EquationVariable variable = rowVariables.getVariableAt(i);
      if (variable == null) {
        continue;
      }
      float value= rowVariables.getValueAt(i);
      if (value == 0) continue;
      String name = variable.toString();
      if (!addedNunEntry) {
        // first entry
        if (value < 0) {
          str += "- ";
          value *= -1;
        }
      } else {
        if (value > 0) {
          str += " + ";
        } else {
          str += " - ";
          value *= -1;
        }
      }
      if (value == 1) {
        str += name;
      } else {
        str += value + " " + name;
      }
      addedNunEntry = true;
    }
    if (!addedNunEntry) {
      str += "0.0";
    }
    return str;
  }
  /**
   * Interface for storing the variable values in the linear equation
   */
  public interface RowVariables {
    float getVariableValue(EquationVariable v);

    boolean containsVariable(EquationVariable v);

    int size();

    void clear();

    EquationVariable getVariableAt(int i);

    void putVariable(EquationVariable v, float value, boolean rem);

    void invalidate();

    float getValueAt(int i);

   float removeVariable(EquationVariable variable, boolean rem);

    float addRowValue(LinearRow row, boolean rem);

    void scaleAll(float mult);

    void setVariableValue(EquationVariable factor, float weight);
  }

}
