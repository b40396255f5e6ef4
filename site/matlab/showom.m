% SHOWOM  shows the Caratheodory function of a measure on the unit disk.
% Placeholder for the original m-file, which is not part of this project.
[x, y, z] = a(200);
zeich(x, y, real(omega(1, z)), 0);
