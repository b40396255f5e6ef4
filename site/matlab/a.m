% A  polar grid of the unit disk with n radii and n angles.
% Placeholder for the original m-file, which is not part of this project.
function [x, y, z] = a(n)
[r, t] = meshgrid(linspace(0, 1, n), linspace(0, 2 * pi, n));
z = r .* exp(1i * t);
x = real(z);
y = imag(z);
